// Stand-in for Velocity's API.
package com.velocitypowered.api.event.proxy;

public final class ProxyShutdownEvent {
}
