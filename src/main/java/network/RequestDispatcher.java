/*
 * Process-wide dispatcher, reached through InstanceHolder, that registers a Volley request with
 * its queue by hand.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class RequestDispatcher {
    public RequestQueue queue;
    public Context context;

    public static final class InstanceHolder {
        public static final RequestDispatcher INSTANCE = new RequestDispatcher(null);
    }

    public RequestDispatcher(DefaultConnection hurlStack) {
        // No implementation here as of now
    }

    /**
     * Nothing happens while queue is null. Otherwise the request is bound to the queue and tracked
     * in its current set, under that set's lock, before it is routed.
     */
    public void addRequest(Request<?> request) {
        if(queue != null) {
            RequestQueue queue = this.queue;

            request.requestQueue = queue;

            synchronized (queue.currentRequests) {
                queue.currentRequests.add(request);
            }

            // Each request takes the next number from the queue's counter, which orders the
            // requests added to it.
            request.sequence = queue.sequenceGenerator.incrementAndGet();
            request.addMarker("add-to-queue");

            // Requests that skip the cache go straight to the network queue
            if (!request.shouldCache) {
                queue.networkQueue.add(request);
                return;
            }
            queue.cacheQueue.add(request);
        }
    }
}
