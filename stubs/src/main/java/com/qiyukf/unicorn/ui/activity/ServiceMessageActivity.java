// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the full-screen service window,
// with the control that ends the session.
package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class ServiceMessageActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button end = new Button(this);
        end.setId(R.id.unicorn_end_session);
        end.setText("End");
        end.setOnClickListener(v -> c_2.i().close(this, c_2.DEFAULT_KEY, "the session has ended"));
        page.addView(end);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        page.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        if (savedInstanceState == null) {
            ServiceMessageFragment fragment = Unicorn.newServiceFragment(getIntent().getStringExtra("title"),
                    (ConsultSource) getIntent().getSerializableExtra("source"), null);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }
}
