// Stand-in for Velocity's API.
package com.velocitypowered.api.plugin.annotation;

/**
 * Lacks the runtime retention Velocity's version has for injection.
 */
public @interface DataDirectory {
}
