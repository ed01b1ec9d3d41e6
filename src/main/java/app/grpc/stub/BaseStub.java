/*
 * Immutable holder of a Channel and CallOptions for typed stubs. Changing options never alters a
 * stub: it goes through build, which each subclass implements to return a new instance of its own
 * type S.
 */
package app.grpc.stub;

import common.Preconditions;

import io.grpc.CallOptions;

import java.util.concurrent.TimeUnit;

import rpc.Channel;

public abstract class BaseStub<S extends BaseStub<S>> {
  private final Channel channel;
  private final CallOptions callOptions;

  protected BaseStub(Channel channel, CallOptions callOptions) {
    // A null channel or options is rejected at construction through Preconditions.checkNotNull.
    this.channel = Preconditions.checkNotNull(channel, "channel");
    this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
  }

  protected abstract S build(Channel channel,
      CallOptions callOptions);

  public final CallOptions getCallOptions() {
    return callOptions;
  }

  public final Channel getChannel() {
    return channel;
  }

  public final S withDeadlineAfter(long duration, TimeUnit unit) {
    // Keeps the channel and derives new options. For example, withDeadlineAfter(5, SECONDS)
    // returns a fresh stub whose deadline is five seconds from now, and this stub is unchanged.
    return build(channel, callOptions.withDeadlineAfter(duration, unit));
  }

  public interface StubFactory<T extends BaseStub<T>> {
    T create(Channel channel, CallOptions callOptions);
  }
}
