package viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {
  /**
   * When zOrdered is true, implementations visit children in ascending z instead of child index
   * order.
   */
  public void traverse(View view, JSONObject parameter, NodeVisitor visitor, boolean zOrdered);
  public JSONObject boundsOf(View view);

  interface NodeVisitor {
  }
}
