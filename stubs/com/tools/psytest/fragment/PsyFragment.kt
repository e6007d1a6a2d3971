// Stand-in for the tools library's 心理测试 screen (see ToolStandInFragment).
package com.tools.psytest.fragment

import com.tools.base.ToolStandInFragment

class PsyFragment : ToolStandInFragment("心理测试")
