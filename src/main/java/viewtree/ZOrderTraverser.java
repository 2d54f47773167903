package viewtree;

import android.view.View;
import android.view.ViewParent;

import adsession.Session;

import jsonutil.JsonBounds;

import measurement.SessionRegistry;

import walker.TreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

/**
 * Top-level traverser. It visits the root view of each visible session host once, lowest z first,
 * and hands the wrapped traverser to the visitor for the subtree.
 */
public class ZOrderTraverser implements ViewTraverser {
  /**
   * The "true" implementation forwarded to when this traverser is done reordering views.
   */
  public final ViewTraverser traverser;

  public ZOrderTraverser(ViewTraverser innerTraverser) {
    traverser = innerTraverser;
  }

  @Override public void traverse(View view, JSONObject parameter, NodeVisitor visitor, boolean zOrdered) {
    // Reorder all the hosts of the active sessions in z-order first.

    ArrayList<View> hosts = new ArrayList<>();

    SessionRegistry sessions = SessionRegistry.instance;

    // With no registry, hosts stays empty and nothing is visited.
    if (sessions != null) {
      // Root views are kept sorted by ascending z, so the lowest one is visited first.
      Collection<? extends Session> activeSessions = sessions.getActiveSessions();
      // Keyed by identity, so several sessions under one window root produce a single visit.
      IdentityHashMap<View, View> seenViews =
          new IdentityHashMap<>(3 + activeSessions.size() * 2);
      for (Session session : activeSessions) {

        View sessionView = session.getView();

        if (sessionView == null) continue;

        // Hosts that are detached or not shown are skipped.
        if (!(sessionView.isAttachedToWindow() && sessionView.isShown())) continue;

        boolean allAncestorsVisible = true;
        View ancestor = sessionView;
        // Walks up to the top of the hierarchy. Any ancestor with alpha 0 makes the host count as
        // invisible.
        while (ancestor != null) {

          if (ancestor != null && ancestor.getAlpha() != 0) {
            ViewParent parent = ancestor.getParent();

            ancestor = (parent instanceof View) ? (View) parent : null;
          } else {
            allAncestorsVisible = false;
            break;
          }
        }

        if (!allAncestorsVisible) continue;

        View rootView = sessionView.getRootView();

        if (rootView == null) continue;

        if (!seenViews.containsKey(rootView)) {
          seenViews.put(rootView, rootView);

          float newZ = rootView.getZ();
          // Find the index to insert this rootView into sorted list
          int i = hosts.size();
          // Insertion from the end keeps the list sorted, and equal z keeps arrival order.
          // Example: z [0, 2] with new z 1 goes in at index 1.
          while (i > 0 && hosts.get(i - 1).getZ() > newZ) {
            i--;
          }

          hosts.add(i, rootView);
        }
      }
    }

    for (View host : hosts) {
      ((TreeWalker) visitor).visit(host, traverser, parameter);
    }
  }

  @Override public JSONObject boundsOf(View view) {
    // This traverser has no view of its own, so it reports zero bounds.
    return JsonBounds.create(0, 0, 0, 0);
  }
}
