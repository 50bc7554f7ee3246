package app.rpc;

/**
 * Implementers must provide all five methods, since none has a default body.
 */
public interface StreamCallbacks {
    void onStart();

    Fb.c_2 intercept(Fb.c_2 clientStream);

    void onError(Fb.y0_2 status);

    public void setWritable(boolean z);

    public void shutdown();
}
