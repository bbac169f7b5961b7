package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleProvider extends Lambda implements Function0 {
    public final TitleSource holder;

    public TitleProvider(TitleSource holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ContentModel.Data data;
        ContentModel.Content content;
        ContentModel.Header header;
        String title;
        ContentModel.Response response = this.holder.state.response;
        if (response != null && (data = response.data) != null && (content = data.content) != null && (header = content.header) != null) {
            title = header.title;
        } else {
            title = null;
        }
        return title == null ? "" : title;
    }
}
