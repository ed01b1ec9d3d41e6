package app.net.instrument;

import histogram.NetworkRequestMetric;

import timing.Clock;

import java.io.IOException;
import java.io.OutputStream;

/**
 * InstrumentedOutputStream wraps any OutputStream class and calls a
 * NetworkRequestMetric instance when the stream is processed during an
 * HTTP request
 */
public final class InstrumentedOutputStream extends OutputStream {

  /**
   * Wraps a request body stream and reports the bytes written and the request completion time to
   * the metric.
   */
  private final OutputStream delegate;
  NetworkRequestMetric metrics;
  /**
   * -1 means nothing has been counted yet. close() reports the size only after a write has changed
   * it.
   */
  long bytesWritten = -1;
  private final Clock clock;

  /**
   * @param outputStream The incoming output stream
   * @param metric The instance of the network request configuration object
   * @param theClock The clock
   */
  public InstrumentedOutputStream(
          OutputStream outputStream,
          NetworkRequestMetric metric,
          Clock theClock
  ) {
    delegate = outputStream;
    metrics = metric;
    clock = theClock;
  }

  @Override public void close() throws IOException {
    // Size and completion time are recorded before the delegate closes, so they are kept even if
    // close throws.
    if (bytesWritten != -1) {
      metrics.setRequestPayloadSize(bytesWritten);
    }
    metrics.setTimeToRequestCompleted(clock.getTime());
    try {
      delegate.close();
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void flush() throws IOException {
    try {
      delegate.flush();
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void write(int oneByte) throws IOException {
    try {
      delegate.write(oneByte);
      if (bytesWritten == -1) bytesWritten = 0;
      bytesWritten++;
      metrics.setRequestPayloadSize(bytesWritten);
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void write(byte[] byteArray) throws IOException {
    try {
      delegate.write(byteArray);
      // Counted only after the delegate write returns, so a failed write adds nothing.
      if (bytesWritten == -1) bytesWritten = 0;
      bytesWritten += byteArray.length;
      metrics.setRequestPayloadSize(bytesWritten);
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void write(byte[] byteArray, int byteOffset, int byteCount) throws IOException {
    try {
      delegate.write(byteArray, byteOffset, byteCount);
      // Adds the requested count, which assumes the delegate writes the whole slice or throws.
      if (bytesWritten == -1) bytesWritten = 0;
      bytesWritten += byteCount;
      metrics.setRequestPayloadSize(bytesWritten);
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }
}
