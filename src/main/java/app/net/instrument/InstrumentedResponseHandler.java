package app.net.instrument;

import histogram.NetworkRequestMetric;

import timing.Clock;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A {@link ResponseHandler} that records a response to a {@link NetworkRequestMetric} and
 * then forwards processing to a delegate.
 */
public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

  private final ResponseHandler<? extends T> delegate;
  private final Clock clock;
  private final NetworkRequestMetric metrics;

  /**
   * @param theDelegate The response handler to forward responses to
   * @param theClock The clock
   * @param theMetrics A network request metric to log request data
   */
  public InstrumentedResponseHandler(
      ResponseHandler<? extends T> theDelegate,
      Clock theClock,
      NetworkRequestMetric theMetrics
  ) {
    delegate = theDelegate;
    clock = theClock;
    metrics = theMetrics;
  }

  /**
   * Completes the metric before the delegate runs, so time spent in the delegate is not part of
   * the measurement.
   */
  @Override public T handleResponse(HttpResponse response) throws IOException {
    // Taken on entry, before the status and headers are read.
    metrics.setTimeToResponseCompleted(clock.getTime());
    metrics.setHttpResponseCode(
        response.getStatusLine()
            .getStatusCode());
    Long contentLength = NetworkInstrumentation.getContentLength(response);
    // Size and type are set only when the response supplies them. Otherwise any earlier values are
    // left unchanged.
    if (contentLength != null) {
      metrics.setResponsePayloadSize(contentLength);
    }
    String contentType = NetworkInstrumentation.getContentType(response);
    if (contentType != null) {
      metrics.setResponseContentType(contentType);
    }
    // Stopped before delegating, so the metric is final even if the delegate throws.
    metrics.stop();
    return delegate.handleResponse(response);
  }
}
