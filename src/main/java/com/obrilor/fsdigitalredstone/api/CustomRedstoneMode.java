/*
 * Two redstone output modes that a drawer tile can switch between.
 */
package com.obrilor.fsdigitalredstone.api;

public enum CustomRedstoneMode {
    ANALOG,
    DIGITAL
}
