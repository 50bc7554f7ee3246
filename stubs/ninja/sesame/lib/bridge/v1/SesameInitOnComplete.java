// Stand-in for the Sesame launcher library's SesameInitOnComplete: told when SesameFrontend.init
// has finished.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
