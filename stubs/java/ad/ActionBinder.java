// Stand-in for the GreedyGame SDK's action binder (not served here).
package ad;

public class ActionBinder {
    public Host host;

    public static class Host {
        public callback.Callback onAction;
    }
}
