// Stand-in for the OMID-like SDK's view tree walker (library not rebuilt; visits nothing).
package walker;

import android.view.View;

import org.json.JSONObject;

import viewtree.ViewTraverser;

public class TreeWalker implements ViewTraverser.NodeVisitor {

    public void visit(View view, ViewTraverser traverser, JSONObject parameter) {
    }
}
