package quadtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import zd.b_2;

/**
 * Each item is stored in exactly one leaf, chosen by the a and b of its getBounds(), which serve
 * as x and y. Queries then test items against the area.
 */
public class QuadTree<T extends QuadTree.Boundable> {

  /** The area this quadtree represents. */
  private final zd.a_2 bounds;

  /**
   * Maximum number of objects to allow in this quadtree before
   * it is {@link #subdivide() subdivided}.
   */
  private static final int MAX_OBJECTS = 50;

  /**
   * The maximum number of subdivisions to allow.
   */
  private static final int MAX_DEPTH       = 40;

  /**
   * Depth is to determine the maximum number of subdivisions
   * which will be performed.
   */
  private final int        depth;

  /**
   * Objects within this level.  This will only be populated if
   * we have not subdivided.  Once we subdivide all objects
   * previously held here are moved into the child quadtree
   * that covers their point.
   */
  private Set<T>        items;

  /**
   * The four children quadtree which are created when this
   * quadtree is {@link #subdivide() subdivided}.
   */
  private List<QuadTree<T>> children = null;

  public interface Boundable {

    b_2 getBounds();
  }

  public QuadTree(double minX, double maxX, double minY, double maxY) {
    this(new zd.a_2(minX, maxX, minY, maxY));
  }

  public QuadTree(zd.a_2 bounds) {
    this(bounds, 0);
  }

  private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
    this(new zd.a_2(minX, maxX, minY, maxY), depth);
  }

  private QuadTree(zd.a_2 bounds, int depth) {
    this.bounds = bounds;
    this.depth = depth;
  }

  private void insertItem(double x, double y, T item) {
    if (this.children != null) {
      // The child index must match the add order in subdivide: 0 and 1 are below f, 2 and 3 are at
      // or above it, and the even indexes are below e.
      if (y < bounds.f) {
        if (x < bounds.e) {
          this.children.get(0).insertItem(x, y, item);
        } else {
          this.children.get(1).insertItem(x, y, item);
        }
      } else {
        if (x < bounds.e) {
          this.children.get(2).insertItem(x, y, item);
        } else {
          this.children.get(3).insertItem(x, y, item);
        }
      }
    } else {
      if (this.items == null) {
        this.items = new LinkedHashSet<>();
      }

      // A set keeps an equal item once and keeps insertion order for queries.
      this.items.add(item);

      // Splits on the 51st item. At depth 40 a leaf stops splitting and grows without limit.
      if (this.items.size() > MAX_OBJECTS && this.depth < MAX_DEPTH) {
        this.subdivide();
      }
    }
  }

  private void collect(zd.a_2 area, Collection<T> coll) {

    // Skips the whole subtree when bounds.e(area) is false.
    if (!this.bounds.e(area)) {
      return;
    } else if (this.children != null) {
      for (QuadTree<T> child : this.children) {
        child.collect(area, coll);
      }
    } else if (this.items != null) {
      // When area.b(this.bounds) holds, copies the whole leaf without testing each item.
      if (area.b(this.bounds)) {
        coll.addAll(this.items);
      } else {
        for (T item : this.items) {
          if (area.c(item.getBounds())) {
            coll.add(item);
          }
        }
      }
    }
  }

  private void subdivide() {
    // Children are added in the index order insertItem relies on, each one level deeper.
    this.children = new ArrayList<>(4);
    this.children.add(new QuadTree<T>(bounds.a, bounds.e, bounds.b, bounds.f, depth + 1));
    this.children.add(new QuadTree<T>(bounds.e, bounds.c, bounds.b, bounds.f, depth + 1));
    this.children.add(new QuadTree<T>(bounds.a, bounds.e, bounds.f, bounds.d, depth + 1));
    this.children.add(new QuadTree<T>(bounds.e, bounds.c, bounds.f, bounds.d, depth + 1));

    // Items are reinserted through the children, which may split again if most of them land in one
    // child.
    Set<T> oldItems = this.items;
    this.items = null;

    for (T item : oldItems) {
      this.insertItem(item.getBounds().a, item.getBounds().b, item);
    }
  }

  public void add(T item) {
    b_2 p = item.getBounds();

    // Drops an item without notice when bounds.a rejects its point.
    if (this.bounds.a(p.a, p.b)) {
      this.insertItem(p.a, p.b, item);
    }
  }

  public void clear() {
    // Empties only this node's set, which is already null after a split. Depth is kept.
    this.children = null;
    if (this.items != null) {
      this.items.clear();
    }
  }

  public Collection<T> query(zd.a_2 area) {
    // Returns a fresh list per call. Each item appears at most once because it lives in one leaf.
    Collection<T> coll = new ArrayList<>();
    this.collect(area, coll);
    return coll;
  }
}
