// Stand-in for the tools library's 助眠 screen (see ToolStandInFragment).
package com.tools.sleepaid

import com.tools.base.ToolStandInFragment

class SleepAidFragment : ToolStandInFragment("助眠")
