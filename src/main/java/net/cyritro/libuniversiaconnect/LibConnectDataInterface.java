package net.cyritro.libuniversiaconnect;

/**
 * Gives the library its configuration when it initialises; asked again on each init, so a changed
 * locale or base URL is picked up.
 */
public interface LibConnectDataInterface {
    LibConnectConfigData getConfigData();
}
