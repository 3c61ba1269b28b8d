// Stand-in for Titanium's StateButtonInfo.
package com.hrznstudio.titanium.client.screen.addon;

import com.hrznstudio.titanium.api.client.AssetTypes;

public record StateButtonInfo(int state, AssetTypes asset, String... tooltip) {}
