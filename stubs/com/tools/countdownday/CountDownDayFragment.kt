// Stand-in for the tools library's 倒数日 screen (see ToolStandInFragment).
package com.tools.countdownday

import com.tools.base.ToolStandInFragment

class CountDownDayFragment : ToolStandInFragment("倒数日")
