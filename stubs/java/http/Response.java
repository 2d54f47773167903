// Stand-in for GreedyGame's HTTP call result (not served here): status code and parsed body.
package http;

public class Response {
    public int code;
    public Object body;
}
