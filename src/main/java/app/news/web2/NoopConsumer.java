/*
 * Shared stateless consumer that discards whatever it receives, for places that need a callback
 * but use no result.
 */
package app.news.web2;

import app.cache.model.Consumer;

public final class NoopConsumer implements Consumer {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public void accept(Object obj) {
        // Ignores the received value
    }
}
