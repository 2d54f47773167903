// Stand-in for Volley's RequestQueue (not served): worker threads send each request over
// HttpURLConnection, retry it by its policy, and deliver the result on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private static final int THREAD_POOL_SIZE = 4;

    /** Requests added and not yet delivered; lock on it to change it. */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** Requests waiting for a worker thread, in order of adding. */
    public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
    /** Nothing is cached here, so requests that would go to the cache go to the network. */
    public final BlockingQueue<Request<?>> cacheQueue = networkQueue;

    private final HurlStack stack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(HurlStack stack) {
        this.stack = stack;
    }

    /** Starts the worker threads (daemons, so they never keep the process alive). */
    public void start() {
        for (int i = 0; i < THREAD_POOL_SIZE; i++) {
            Thread worker = new Thread(this::work, "Volley-NetworkDispatcher-" + i);
            worker.setDaemon(true);
            worker.start();
        }
    }

    public <T> Request<T> add(Request<T> request) {
        request.requestQueue = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.sequence = sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // All requests join one FIFO queue here, ignoring shouldCache and priority.
        networkQueue.add(request);
        return request;
    }

    private void work() {
        while (true) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            perform(request);
        }
    }

    /** Sends the request until it succeeds, fails for good or runs out of retries. */
    private <T> void perform(Request<T> request) {
        DefaultRetryPolicy policy = request.getRetryPolicy();
        while (true) {
            VolleyError error;
            try {
                NetworkResponse networkResponse = stack.performRequest(request, policy.getCurrentTimeout());
                if (networkResponse.statusCode >= 200 && networkResponse.statusCode < 300) {
                    deliver(request, networkResponse);
                    return;
                }
                error = new VolleyError(networkResponse);
                // Client errors are final; server errors are retried like network failures.
                if (networkResponse.statusCode < 500) {
                    deliverError(request, error);
                    return;
                }
            } catch (AuthFailureError e) {
                deliverError(request, e);
                return;
            } catch (IOException | RuntimeException e) {
                // Every IOException is retried here; with the default policy, for example, there
                // is one more try at 5000 ms. Volley by default retries only socket timeouts.
                error = new VolleyError(e);
            }
            try {
                policy.retry(error);
            } catch (VolleyError finalError) {
                deliverError(request, finalError);
                return;
            }
        }
    }

    private <T> void deliver(Request<T> request, NetworkResponse networkResponse) {
        Response<T> response;
        try {
            response = request.parseNetworkResponse(networkResponse);
        } catch (RuntimeException e) {
            deliverError(request, new VolleyError(e));
            return;
        }
        if (response == null) {
            deliverError(request, new VolleyError("No response parsed"));
            return;
        }
        mainHandler.post(() -> {
            // The request leaves currentRequests before its listener runs; Volley finishes it
            // after delivery.
            finish(request);
            request.deliverResponse(response.result);
        });
    }

    private void deliverError(Request<?> request, VolleyError error) {
        mainHandler.post(() -> {
            finish(request);
            request.deliverError(error);
        });
    }

    private void finish(Request<?> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
