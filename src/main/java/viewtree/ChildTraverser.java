/*
 * Visits the direct children of a ViewGroup, handing each to the visitor, cast to TreeWalker,
 * together with this traverser; it also reports a view's on-screen bounds as JSON. A view that is
 * not a ViewGroup yields no visits.
 */
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import jsonutil.JsonBounds;

import walker.TreeWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChildTraverser implements ViewTraverser {
  /**
   * Scratch buffer overwritten by every boundsOf call.
   */
  public final int[] location = new int[2];

  @Override public void traverse(View view, JSONObject parameter, NodeVisitor visitor, boolean zOrdered) {

    if (!(view instanceof ViewGroup)) return;

    ViewGroup parent = (ViewGroup) view;

    // Children are grouped by getZ and the groups are visited in ascending z, keeping child index
    // order within a group. Example: children with z 2, 0, 2 are visited as index 1, then 0, then
    // 2.
    if (zOrdered) {
      Map<Float, List<View>> childrenByZ = new HashMap<>();
      for (int i = 0; i < parent.getChildCount(); ++i) {
        View child = parent.getChildAt(i);
        List<View> group = childrenByZ.get(child.getZ());
        if (group == null) {
          group = new ArrayList<>();
          childrenByZ.put(child.getZ(), group);
        }
        group.add(child);
      }
      List<Float> depths = new ArrayList<>(childrenByZ.keySet());
      Collections.sort(depths);
      for (float depth : depths) {
        for (View child : childrenByZ.get(depth)) {
          ((TreeWalker) visitor).visit(child, this, parameter);
        }
      }
    } else {
      for (int i = 0; i < parent.getChildCount(); ++i) {
        View child = parent.getChildAt(i);
        ((TreeWalker) visitor).visit(child, this, parameter);
      }
    }
  }

  @Override public JSONObject boundsOf(View view) {
    if (view == null) {
      // A null view gives zero position and size.
      return JsonBounds.create(0, 0, 0, 0);
    }

    int w = view.getWidth();
    int h = view.getHeight();
    view.getLocationOnScreen(location);

    int x = location[0];
    int y = location[1];

    return JsonBounds.create(x, y, w, h);
  }
}
