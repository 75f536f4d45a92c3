/*
 * Maps layout ids and tags to generated data bindings, and lists the library-level mapper as its
 * only dependency. The id table starts empty, so while it stays empty the id checks in both bind
 * methods fall through and each returns null.
 */
package app.solbeno;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final androidx.databinding.g0 b(final View view, final int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an unmapped layout skips the tag check; a
    // mapped one still needs the root view to carry a tag.
    final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final androidx.databinding.g0 c(final View[] views, final int layoutId) {
    // An empty array has no root view to inspect, so null comes back before any lookup.
    if(views.length == 0) {
      return null;
    }
    final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast expects the map to hold Integer values; a tag that is not in the map yields 0, the
    // same as a null tag.
    final Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
