// Stand-in for Velocity's API.
package com.velocitypowered.api.proxy.server;

/**
 * Empty here; Velocity's exposes server info, players and ping.
 */
public interface RegisteredServer {
}
