// Stand-in: DataFixerUpper's Type.
package com.mojang.datafixers.types;

public class Type<A> {
}
