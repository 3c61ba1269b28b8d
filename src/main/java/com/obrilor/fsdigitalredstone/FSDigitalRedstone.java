/*
 * Entry class carrying the mod id and a shared logger; it runs no setup of its own.
 */
package com.obrilor.fsdigitalredstone;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(FSDigitalRedstone.MODID)
public class FSDigitalRedstone {

    public static final String MODID = "fsdigitalredstone";

    public static final Logger LOGGER = LogUtils.getLogger();
}
