// Stand-in for the tools library's 祝福 screen (see ToolStandInFragment).
package com.tools.bless

import com.tools.base.ToolStandInFragment

class BlessFragment : ToolStandInFragment("祝福")
