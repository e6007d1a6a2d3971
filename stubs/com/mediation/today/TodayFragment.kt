// Stand-in for the tools library's 往时今日 screen (see ToolStandInFragment).
package com.mediation.today

import com.tools.base.ToolStandInFragment

class TodayFragment : ToolStandInFragment("往时今日")
