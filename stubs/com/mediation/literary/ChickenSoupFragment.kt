// Stand-in for the tools library's 每日鸡汤 screen (see ToolStandInFragment).
package com.mediation.literary

import com.tools.base.ToolStandInFragment

class ChickenSoupFragment : ToolStandInFragment("每日鸡汤")
