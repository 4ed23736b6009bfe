/*
 * All events pass through one shared subject, wrapped in private Message records. Each
 * toObservable call builds a filtered and cast view of that stream. A publish subject replays
 * nothing, so a subscriber sees only posts made after it subscribes.
 */
package com.callalia.smart.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 带编号的事件总线：post(code, event) 发出，toObservable(code, 类型) 只收到编号和类型都相符的事件。
 * 编号 4：微信支付结果（Integer，0 为成功）。
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    /**
     * Wrapping the subject in SerializedSubject lets post be called from several threads without
     * overlapping onNext calls.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(int code, Object event) {
        bus.onNext(new Message(code, event));
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(Message.class)
                .filter(new Func1<Message, Boolean>() {
                    @Override
                    public Boolean call(Message message) {
                        // A payload of the wrong type, or a null payload, fails isInstance and is
                        // dropped rather than cast.
                        return message.code == code && eventType.isInstance(message.event);
                    }
                })
                .map(new Func1<Message, T>() {
                    @Override
                    public T call(Message message) {
                        return eventType.cast(message.event);
                    }
                });
    }

    private static class Message {
        final int code;
        final Object event;

        Message(int code, Object event) {
            this.code = code;
            this.event = event;
        }
    }
}
