/*
 * Clusters ClusterItem objects on a GoogleMap and redraws them as the camera moves. Items go into
 * the algorithm object under its own lock. cluster() cancels any running ClusterTask and starts a
 * new one on AsyncTask's thread pool, which reads clusters for the current zoom under that same
 * lock and passes them to renderer on the main thread. The map must send camera-idle, marker-click
 * and info-window-click events here, and marker and info-window clicks are forwarded to
 * markerManager. The click listeners are kept in fields so that whichever renderer is current can
 * be given them.
 */
package app.cluster;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups many items on a map based on zoom level.
 * <p/>
 * ClusterManager should be added to the map as an: <ul> <li>{@link GoogleMap.OnCameraIdleListener}</li>
 * <li>{@link com.google.android.gms.maps.GoogleMap.OnMarkerClickListener}</li> </ul>
 */
public class ClusterManager<T extends ClusterItem> implements
	GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener
{
	private final yd.b_2 markerManager;
	private final yd.b_2.a_2 markerCollection;
	private final yd.b_2.a_2 overlayCollection;

	/**
	 * Taken only by cluster(), so concurrent calls run one at a time and each cancels the task
	 * started by the call before it.
	 */
	private final ReadWriteLock lock = new ReentrantReadWriteLock();

	/**
	 * Never null: the constructor creates an unstarted task so that the first cluster() call has
	 * something to cancel.
	 */
	private ClusterTask clusterTask;

	private GoogleMap map;

	private wd.e_2<T> algorithm;

	/**
	 * Camera position at the last re-cluster triggered by a zoom change; null until then, which
	 * makes the first idle event re-cluster.
	 */
	private CameraPosition previousCameraPosition;

	private xd.a_2<T> renderer;

	private OnClusterClickListener<T> clusterClickListener;
	private OnClusterItemClickListener<T> clusterItemClickListener;

	public ClusterManager(Context context, GoogleMap map)
	{
		this(context, map, new yd.b_2(map));
	}

	/**
	 * clusterTask must be assigned before any cluster() call, because cluster() cancels the
	 * current task first. markerCollection and overlayCollection each get the result of their own
	 * l() call on markerManager.
	 */
	public ClusterManager(Context context, GoogleMap map, yd.b_2 markerManager)
	{
		this.map = map;
		this.markerManager = markerManager;
		this.markerCollection = markerManager.l();
		this.overlayCollection = markerManager.l();
		renderer = new xd.b_2<T>(context, map, this);
		// Three nested objects: a c_2 inside a d_2 inside an f_2, and the outer one is what
		// getAlgorithm returns.
		algorithm = new wd.f_2<T>(
			new wd.d_2<T>(
				new wd.c_2<T>()));
		clusterTask = new ClusterTask();
		renderer.c();
	}

	@Override
	public void onCameraIdle()
	{
		// Don't re-compute clusters if the map has just been panned/tilted/rotated (ie. zoom factor unchanged).
		if (renderer instanceof GoogleMap.OnCameraIdleListener)
		{
			((GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
		}

		algorithm.a(map.getCameraPosition());
		// Example: with f() false, a previous zoom of 12.0 and a pan that keeps 12.0, nothing is
		// re-clustered; zooming to 13.0 stores the new position and re-clusters. When f() is true,
		// every idle event re-clusters and previousCameraPosition is left unchanged.
		if (algorithm.f())
		{
			cluster();
		}
		else
		{
			if (previousCameraPosition == null || previousCameraPosition.zoom != map.getCameraPosition().zoom)
			{
				this.previousCameraPosition = map.getCameraPosition();
				cluster();
			}
		}
	}

	/**
	 * Adds items under the algorithm's lock and returns the result of c(). The finally block
	 * releases the lock even if c() throws. Nothing is redrawn until cluster() is called.
	 */
	public boolean addItems(Collection<T> items)
	{
		final wd.b_2<T> algorithm = getAlgorithm();
		algorithm.lock();
		try
		{
			return algorithm.c(items);
		}
		finally
		{
			algorithm.unlock();
		}
	}

	/**
	 * Under the map's marker-click contract, returning true consumes the event and false lets the
	 * map run its default behaviour.
	 */
	@Override
	public boolean onMarkerClick(Marker marker)
	{
		return getMarkerManager().d(marker);
	}

	/**
	 * Removes all items from the cluster manager. After calling this method you must invoke {@link #cluster()} for the
	 * change to be visible.
	 */
	public void clearItems()
	{
		final wd.b_2<T> algorithm = getAlgorithm();
		algorithm.lock();
		try
		{
			algorithm.d();
		}
		finally
		{
			algorithm.unlock();
		}
	}

	/**
	 * Force a re-cluster on the map. You should call this after adding, removing, or updating any markers or clustered
	 * items.
	 */
	public void cluster()
	{
		lock.writeLock().lock();
		try
		{
			// cancel(true) may interrupt a running task, and a cancelled AsyncTask skips
			// onPostExecute, so clusters computed for an older zoom do not reach the renderer.
			clusterTask.cancel(true);
			clusterTask = new ClusterTask();
			// The zoom is read here on the calling thread and boxed into the task's single Float
			// argument, which doInBackground reads as zoom[0].
			clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	/**
	 * Callers that change items through this object should lock and unlock it as addItems and
	 * clearItems do.
	 */
	public wd.b_2<T> getAlgorithm()
	{
		return algorithm;
	}

	@Override
	public void onInfoWindowClick(Marker marker)
	{
		getMarkerManager().h(marker);
	}

	public yd.b_2.a_2 getMarkerCollection()
	{
		return markerCollection;
	}

	public yd.b_2.a_2 getOverlayCollection()
	{
		return overlayCollection;
	}

	public yd.b_2 getMarkerManager()
	{
		return markerManager;
	}

	public void setOnClusterClickListener(OnClusterClickListener<T> listener)
	{
		// Kept in a field as well as given to the renderer, so setRenderer can pass it on to a
		// replacement.
		clusterClickListener = listener;
		renderer.i(listener);
	}

	public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener)
	{
		clusterItemClickListener = listener;
		renderer.d(listener);
	}

	/**
	 * Clears both listeners on the old renderer, calls b() on both collections and h() on the old
	 * renderer, then starts the new one with c(). Only the two stored click listeners carry over;
	 * the setters b, g, a and f receive null every time. The final cluster() has the new renderer
	 * draw right away.
	 */
	public void setRenderer(xd.a_2<T> view)
	{
		renderer.i(null);
		renderer.d(null);
		markerCollection.b();
		overlayCollection.b();
		renderer.h();
		renderer = view;
		view.c();
		renderer.i(clusterClickListener);
		renderer.b(null);
		renderer.g(null);
		renderer.d(clusterItemClickListener);
		renderer.a(null);
		renderer.f(null);
		cluster();
	}

	private class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>>
	{
		@Override
		protected Set<? extends Cluster<T>> doInBackground(Float... zoom)
		{
			final wd.b_2<T> algorithm = getAlgorithm();
			algorithm.lock();
			try
			{
				return algorithm.b(zoom[0]);
			}
			finally
			{
				algorithm.unlock();
			}
		}

		@Override
		protected void onPostExecute(Set<? extends Cluster<T>> clusters)
		{
			renderer.e(clusters);
		}
	}

	/**
	 * Interface for listening to a {@link Cluster} click.
	 */
	public interface OnClusterClickListener<T extends ClusterItem>
	{
		boolean onClusterClick(Cluster<T> cluster);
	}

	/**
	 * Interface for listening to the {@link ClusterItem} click events.
	 */
	public interface OnClusterItemClickListener<T extends ClusterItem>
	{
		boolean onClusterItemClick(T item);
	}

	public interface OnClusterInfoWindowClickListener<T extends ClusterItem>
	{
	}

	public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem>
	{
	}

	public interface ClusterRenderedListener<T extends ClusterItem>
	{
	}

	public interface ClusterManagerListener<T extends ClusterItem>
	{
	}
}
