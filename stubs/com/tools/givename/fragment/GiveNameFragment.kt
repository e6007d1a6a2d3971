// Stand-in for the tools library's 宝宝起名 screen (see ToolStandInFragment).
package com.tools.givename.fragment

import com.tools.base.ToolStandInFragment

class GiveNameFragment : ToolStandInFragment("宝宝起名")
