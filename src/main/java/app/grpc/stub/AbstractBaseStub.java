/*
 * Base for blocking stubs. The static helpers pass the channel to a StubFactory after tagging the
 * call options with the BLOCKING stub type from ClientCalls.
 */
package app.grpc.stub;

import io.grpc.CallOptions;

import rpc.Channel;

public abstract class AbstractBaseStub<S extends AbstractBaseStub<S>>
        extends BaseStub<S> {
  protected AbstractBaseStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  public static <T extends BaseStub<T>>
  T newStub(BaseStub.StubFactory<T> factory, Channel channel) {
    // Starts from CallOptions.DEFAULT, so the stub gets no deadline or other option beyond the
    // stub-type tag.
    return newStubWithOptions(factory, channel, CallOptions.DEFAULT);
  }

  public static <T extends BaseStub<T>>
  T newStubWithOptions(
          BaseStub.StubFactory<T> factory,
          Channel channel,
          CallOptions callOptions
  ) {
    // Stubs created here are marked as blocking
    return factory.create(channel, callOptions.withOption(ClientCalls.STUB_TYPE_OPTION,
            ClientCalls.StubType.BLOCKING));
  }

}
