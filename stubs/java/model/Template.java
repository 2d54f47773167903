// Stand-in for the GreedyGame SDK's template layer model (not served here).
package model;

import java.util.ArrayList;
import java.util.List;

import style.AlignmentSpec;

public class Template {
    public String type;
    public String source;
    public boolean invalid;
    public Layout layout;
    public List<EffectOperation> operations = new ArrayList<>();

    public static class Layout {
        public TemplateSize size;
        public AlignmentSpec alignment;
    }
}
