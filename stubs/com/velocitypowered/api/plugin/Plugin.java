// Stand-in for Velocity's API.
package com.velocitypowered.api.plugin;

/**
 * Only id exists here; Velocity's also declares name, version and authors.
 */
public @interface Plugin {
    String id();
}
