// Stand-in for Velocity's API.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.util.Optional;

/**
 * Only getServer is declared, so a lambda can implement it, unlike Velocity's.
 */
public interface ProxyServer {
    Optional<RegisteredServer> getServer(String name);
}
