// Stand-in for the tools library's 星座 screen (see ToolStandInFragment).
package com.tools.constellation

import com.tools.base.ToolStandInFragment

class ConstellationFragment : ToolStandInFragment("星座")
