// Stands in for okhttp3.Address (build/Remap.java points references at it; fields g, h and i are read
// through proxy(), proxySelector() and url()).
package ce;

public final class a {
    public java.net.Proxy g;
    public java.net.ProxySelector h;
    public okhttp3.HttpUrl i;

    private a() {}
}
