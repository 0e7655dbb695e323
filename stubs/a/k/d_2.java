// Stand-in for the data-binding component under its short name; usable where DataBindingComponent is asked.
package a.k;

import androidx.databinding.DataBindingComponent;

public interface d_2 extends DataBindingComponent {
}
