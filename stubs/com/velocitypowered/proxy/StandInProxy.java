// Stand-in for the Velocity proxy: starts the plug-in and stops it once standard input ends.
package com.velocitypowered.proxy;

import com.velocitypowered.api.event.proxy.*;
import fr.ralvolio.easybans.EasyBans;
import org.slf4j.LoggerFactory;

import java.nio.file.Path;
import java.util.Optional;

public final class StandInProxy {
    public static void main(String[] args) throws Exception {
        // Server lookups always return empty, unlike a real proxy's registered servers.
        EasyBans plugin = new EasyBans(name -> Optional.empty(), LoggerFactory.getLogger("easybans"), Path.of("plugins/easybans"));
        plugin.onProxyInitialize(new ProxyInitializeEvent());
        System.in.readAllBytes();
        plugin.onProxyShutdown(new ProxyShutdownEvent());
    }
}
