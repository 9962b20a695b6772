// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the chat page of a service
// window: the app's header view, title, commodity card and messages, styled by the UI customization, and the
// controls that ask the app to explain a permission before they act (album, camera, microphone).
package com.qiyukf.unicorn.ui.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.qiyukf.unicorn.c_2;

import java.util.Collections;

public class ServiceMessageFragment extends Fragment {
    public String title;
    public ConsultSource source;
    public LinearLayout actionLayout;
    public LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YSFOptions options = Unicorn.options;
        UICustomization ui = options == null ? null : options.uiCustomization;
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        if (options != null && options.imPageViewConfig != null && options.imPageViewConfig.adViewProvider != null) {
            page.addView(options.imPageViewConfig.adViewProvider.getAdview(requireContext()));
        }
        TextView titleView = text(title == null ? "" : title, 20, Color.BLACK);
        if (ui != null && ui.topTipBarBackgroundColor != 0) {
            titleView.setBackgroundColor(ui.topTipBarBackgroundColor);
        }
        page.addView(titleView);
        ProductDetail product = source == null ? null : source.productDetail;
        if (product != null) {
            LinearLayout card = new LinearLayout(requireContext());
            card.setBackgroundColor(0xFFFFE0B2);
            card.setPadding(16, 16, 16, 16);
            ImageView picture = new ImageView(requireContext());
            picture.setBackgroundColor(0xFFFF9800);
            card.addView(picture, new LinearLayout.LayoutParams(120, 120));
            if (options.gifImageLoader != null) {
                options.gifImageLoader.loadGifImage(product.picture, picture, "image/png");
            }
            LinearLayout texts = new LinearLayout(requireContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(product.title, 18, Color.BLACK));
            texts.addView(text(product.desc, 14, Color.DKGRAY));
            if (product.actionText != null) {
                texts.addView(text(product.actionText, 14, product.actionTextColor == 0 ? Color.BLUE : product.actionTextColor));
            }
            card.addView(texts);
            page.addView(card);
        }
        LinearLayout controls = new LinearLayout(requireContext());
        controls.addView(control(R.id.unicorn_album, "Album", 0, "album: a picture picked", Manifest.permission.READ_MEDIA_IMAGES));
        controls.addView(control(R.id.unicorn_camera, "Camera", 7, "camera: a photo taken", Manifest.permission.CAMERA));
        controls.addView(control(R.id.unicorn_audio, "Record", 8, "microphone: audio recorded", Manifest.permission.RECORD_AUDIO));
        page.addView(controls);
        messageList = new LinearLayout(requireContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        // The list stays scrolled to its newest message.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(messageList);
        messageList.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> scroll.scrollTo(0, b));
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    /** A control that asks the app about its permissions first; the scene type as answer lets it act. */
    private Button control(int id, String word, int scenesType, String done, String permission) {
        Button button = new Button(requireContext());
        button.setId(id);
        button.setText(word);
        button.setOnClickListener(v -> c_2.deliver(SDKEvents.TYPE_REQUEST_PERMISSION,
                new RequestPermissionEventEntry(scenesType, Collections.singletonList(permission)), requireActivity(), answer -> {
                    if (Integer.valueOf(scenesType).equals(answer)) {
                        c_2.i().receive(done);
                    }
                }));
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        c_2.i().open(requireActivity(), c_2.DEFAULT_KEY, source);
    }

    @Override
    public void onResume() {
        super.onResume();
        c_2.i().visibleWindows++;
        c_2.i().setUnread(0);
        c_2.i().onChange = this::showMessages;
        showMessages();
    }

    @Override
    public void onPause() {
        c_2.i().visibleWindows--;
        if (c_2.i().onChange != null) {
            c_2.i().onChange = null;
        }
        super.onPause();
    }

    public void showMessages() {
        UICustomization ui = Unicorn.options == null ? null : Unicorn.options.uiCustomization;
        messageList.removeAllViews();
        for (String message : c_2.i().messages) {
            int color = ui == null ? 0 : message.startsWith("me: ") ? ui.textMsgColorRight : ui.textMsgColorLeft;
            messageList.addView(text(message, ui == null || ui.textMsgSize == 0 ? 16 : ui.textMsgSize, color == 0 ? Color.BLACK : color));
        }
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }
}
