/*
 * Turns an optional server name into a scope, where an empty result means global, and checks names
 * against the proxy's registered servers.
 */
package fr.ralvolio.easybans.scope;

import com.velocitypowered.api.proxy.ProxyServer;

import java.util.Optional;

public final class ScopeResolver {

    private final ProxyServer proxy;
    private final String defaultScope;

    public ScopeResolver(ProxyServer proxy, String defaultScope) {
        this.proxy = proxy;
        this.defaultScope = defaultScope;
    }

    public Optional<String> resolve(Optional<String> explicitServer) {
        String raw = explicitServer.orElse(defaultScope);
        // An absent argument falls back to defaultScope; null, blank, or "global" in any case all
        // map to empty.
        if (raw == null || raw.isBlank() || raw.equalsIgnoreCase("global")) {
            return Optional.empty();
        }
        return Optional.of(raw);
    }

    public boolean isKnownServer(String name) {
        return proxy.getServer(name).isPresent();
    }
}
