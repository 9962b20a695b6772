// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the full-screen service window.
package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class ServiceMessageActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        if (savedInstanceState == null) {
            ServiceMessageFragment fragment = Unicorn.newServiceFragment(getIntent().getStringExtra("title"),
                    (ConsultSource) getIntent().getSerializableExtra("source"), null);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }
}
