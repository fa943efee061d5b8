// Stand-in for Velocity's API.
package com.velocitypowered.api.event;

/**
 * Velocity's version keeps runtime retention and order settings; this one has neither.
 */
public @interface Subscribe {
}
