// Stand-in for Functional Storage's DrawerProperties.
package com.buuz135.functionalstorage.block.tile;

public class DrawerProperties {}
