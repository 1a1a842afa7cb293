package unnamed;

import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class BaseChannelFlow<T> extends ChannelFlow<T> {

    protected BaseChannelFlow() {
        super(null, 0, null);
    }

}
