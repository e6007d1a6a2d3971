// Stand-in for the tools library's 常识 screen (see ToolStandInFragment).
package com.tools.nous

import com.tools.base.ToolStandInFragment

class NousFragment : ToolStandInFragment("常识")
