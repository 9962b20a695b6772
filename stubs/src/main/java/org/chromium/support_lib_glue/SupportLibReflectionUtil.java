// Stand-in for the WebView APK's support-library glue (Chromium's WebView, not in the Android host here):
// the provider factory androidx.webkit loads from the WebView's class loader, with web message listeners
// per WebView and the page side that posts to them (postMessage), as Chromium does for an injected object.
package org.chromium.support_lib_glue;

import android.net.Uri;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class SupportLibReflectionUtil {
    private static final Map<WebView, Provider> providers = new WeakHashMap<>();

    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        return handlerFor(new Factory());
    }

    /**
     * A page script in the WebView's frame of {@code origin} calls {@code <jsObjectName>.postMessage(data)}:
     * every listener whose origin rules allow that origin receives it. Returns how many did.
     */
    public static int postMessage(WebView webView, String jsObjectName, String origin, boolean isMainFrame, String data) {
        Provider provider;
        synchronized (providers) {
            provider = providers.get(webView);
        }
        if (provider == null) {
            return 0;
        }
        int delivered = 0;
        for (Listener listener : new ArrayList<>(provider.listeners)) {
            if (!listener.name.equals(jsObjectName) || !listener.allows(Uri.parse(origin))) {
                continue;
            }
            WebMessageListenerBoundaryInterface target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessageListenerBoundaryInterface.class, listener.handler);
            target.onPostMessage(webView, handlerFor(new Message(data)),
                    Uri.parse(origin), isMainFrame,
                    handlerFor(new ReplyProxy()));
            delivered++;
        }
        return delivered;
    }

    /** Chromium hands objects across the boundary as invocation handlers that call the same-named method. */
    static InvocationHandler handlerFor(Object delegate) {
        return (proxy, method, args) -> {
            try {
                return delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        };
    }

    public static final class Factory {
        public String[] getSupportedFeatures() {
            // Chromium's glue reports many features; this one reports only web message listeners,
            // so androidx.webkit treats every other feature as unsupported.
            return new String[] {"WEB_MESSAGE_LISTENER"};
        }

        public InvocationHandler createWebView(WebView webView) {
            synchronized (providers) {
                Provider provider = providers.get(webView);
                if (provider == null) {
                    provider = new Provider();
                    providers.put(webView, provider);
                }
                return handlerFor(provider);
            }
        }
    }

    public static final class Provider {
        final List<Listener> listeners = new ArrayList<>();

        /**
         * Chromium also rejects malformed origin rules with IllegalArgumentException; here rules
         * are stored unchecked, and only the duplicate-name check is kept.
         */
        public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener) {
            for (Listener existing : listeners) {
                if (existing.name.equals(jsObjectName)) {
                    throw new IllegalArgumentException(jsObjectName + " was already added.");
                }
            }
            listeners.add(new Listener(jsObjectName, allowedOriginRules, listener));
        }

        public void removeWebMessageListener(String jsObjectName) {
            listeners.removeIf(listener -> listener.name.equals(jsObjectName));
        }
    }

    static final class Listener {
        final String name;
        final String[] rules;
        final InvocationHandler handler;

        Listener(String name, String[] rules, InvocationHandler handler) {
            this.name = name;
            this.rules = rules;
            this.handler = handler;
        }

        /** An origin rule: "*", or scheme://host[:port] where the host may start with "*.". */
        boolean allows(Uri origin) {
            for (String rule : rules) {
                if (rule.equals("*")) {
                    return true;
                }
                Uri allowed = Uri.parse(rule);
                String host = allowed.getHost();
                if (host == null || origin.getHost() == null || !String.valueOf(allowed.getScheme()).equals(origin.getScheme())
                        || allowed.getPort() != origin.getPort()) {
                    continue;
                }
                if (host.equals(origin.getHost()) || host.startsWith("*.") && origin.getHost().endsWith(host.substring(1))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class Message {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public InvocationHandler[] getPorts() {
            // Always returns no ports, whereas Chromium passes on any message ports the page
            // transferred.
            return new InvocationHandler[0];
        }

        public InvocationHandler getMessagePayload() {
            return handlerFor(new Payload(data));
        }

        public String[] getSupportedFeatures() {
            return new String[0];
        }
    }

    public static final class Payload {
        private final String data;

        Payload(String data) {
            this.data = data;
        }

        public int getType() {
            return 0;
        }

        public String getAsString() {
            return data;
        }

        public String[] getSupportedFeatures() {
            return new String[0];
        }
    }

    public static final class ReplyProxy {
        private Object peer;

        public Object getOrCreatePeer(Callable<Object> creator) throws Exception {
            if (peer == null) {
                peer = creator.call();
            }
            return peer;
        }

        /**
         * Replies are dropped here; Chromium would deliver them to the page's injected object.
         */
        public void postMessage(String message) {
        }
    }
}
