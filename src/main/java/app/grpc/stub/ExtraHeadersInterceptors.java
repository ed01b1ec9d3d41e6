/*
 * Supplies a client interceptor that adds a fixed set of metadata headers to each outgoing call.
 * interceptCall creates the real call on the next channel and wraps it. The wrapper's start merges
 * the stored headers into the call's headers and then delegates. The same Metadata instance is
 * merged into every call the interceptor sees.
 */
package app.grpc.stub;

import common.Preconditions;

import io.grpc.CallOptions;
import io.grpc.Metadata;

import rpc.Channel;
import rpc.ClientCall;
import rpc.ClientInterceptor;
import rpc.ForwardingClientCall;
import rpc.MethodDescriptor;

public final class ExtraHeadersInterceptors {
  public static ClientInterceptor create(
          Metadata extraHeaders) {
    return new ExtraHeadersInterceptor(extraHeaders);
  }

  private static final class ExtraHeadersInterceptor implements ClientInterceptor {
    private final Metadata extraHeaders;

    ExtraHeadersInterceptor(Metadata extraHeaders) {
      this.extraHeaders = Preconditions.checkNotNull(extraHeaders, "extraHeaders");
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
            MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
      // The wrapper is an inner class so that it can read the enclosing interceptor's
      // extraHeaders.
      return new HeadersForwardingCall<ReqT, RespT>(next
          .newCall(method, callOptions));
    }

    private final class HeadersForwardingCall<ReqT, RespT> extends
            ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
      HeadersForwardingCall(ClientCall<ReqT, RespT> delegate) {
        super(delegate);
      }

      // Adds the extra headers before the call starts
      @Override
      public void start(ClientCall.Listener<RespT> responseListener, Metadata headers) {
        // Merging must come before super.start, because headers go out when the call starts. merge
        // appends values, so a key that is already present ends up carrying both values.
        headers.merge(extraHeaders);
        super.start(responseListener, headers);
      }
    }
  }
}
