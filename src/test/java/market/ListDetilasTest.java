package market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListDetilasTest extends ScreenTestCase {

    static ListDetilasActivity open(String id) {
        Intent start = new Intent(app(), ListDetilasActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ListDetilasActivity.class, start).setup().get();
    }

    @Test
    public void listsLinksAndOpensTappedOneThroughGate() {
        setOnline(true);
        loadContent();
        ListDetilasActivity list = open("2");
        View rv = list.findViewById(R.id.recyclerview_list);
        waitFor(() -> views(rv, R.id.txt_name).size() == 3);
        List<View> rows = views(rv, R.id.linearlayout);
        assertEquals("Vaccination", ((TextView) views(rv, R.id.txt_name).get(1)).getText().toString());
        rows.get(1).performClick();
        passGate(list);
        Intent web = nextStarted(list);
        System.out.println("WEB " + web);
    }
}
