// Stand-in for Titanium's BasicTileBlock.
package com.hrznstudio.titanium.block;

public class BasicTileBlock<T> {}
