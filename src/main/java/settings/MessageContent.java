package settings;

import java.util.Map;

/**
 * Content of the header shown above the chat: title, description, cover and the message it sends.
 */
public final class MessageContent {
    public final int type;
    public String title;
    public String description;
    public String coverUrl;
    public Map msgData;

    public MessageContent(int type, boolean unused) {
        this.type = type;
    }
}
