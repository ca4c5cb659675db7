// Stand-in for the toggle switch's listener.
package com.github.angads25.toggle.d;

import com.github.angads25.toggle.LabeledSwitch;

public interface a_2 {
    void a(LabeledSwitch labeledSwitch, boolean isOn);
}
